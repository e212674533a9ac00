{"Score":{"Match":"Dhaka Gladiators v Chittagong Kings",
"Team1Batsman":[
{"Name":"Mohammad Ashraful","Dismissal":"c Kayes b Mahmudullah","Run":"45","ballface":"33","Four":"5","Six":"1","SR":"136.36","Teamtype":"Dhaka Gladiators"},
{"Name":"Anamul Haque","Dismissal":"b Bravo","Run":"22","ballface":"20","Four":"3","Six":"0","SR":"110.00","Teamtype":"Dhaka Gladiators"},
{"Name":"Mashrafe Mortaza (C)","Dismissal":"not out","Run":"31","ballface":"15","Four":"2","Six":"2","SR":"206.66","Teamtype":"Dhaka Gladiators"}
],
"Team1Bowler":[
{"Name":"Mahmudullah","over":"4","Maiden":"0","Givenrun":"28","wicket":"1","Economy":"7.00"},
{"Name":"Dwayne Bravo","over":"4","Maiden":"0","Givenrun":"34","wicket":"1","Economy":"8.50"}
],
"Team2Batsman":[
{"Name":"Imrul Kayes","Dismissal":"c Ashraful b Mortaza","Run":"18","ballface":"14","Four":"2","Six":"0","SR":"128.57","Teamtype":"Chittagong Kings"},
{"Name":"Mahmudullah (C)","Dismissal":"not out","Run":"27","ballface":"21","Four":"1","Six":"1","SR":"128.57","Teamtype":"Chittagong Kings"}
],
"Team2Bowler":[
{"Name":"Mashrafe Mortaza (C)","over":"2","Maiden":"0","Givenrun":"12","wicket":"1","Economy":"6.00"},
{"Name":"Mosharraf Hossain","over":"2.3","Maiden":"0","Givenrun":"19","wicket":"0","Economy":"7.60"}
]}}
